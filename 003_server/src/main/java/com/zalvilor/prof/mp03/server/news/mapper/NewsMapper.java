/*
 * Converts news articles in both directions between the Hibernate-side beans and the request and
 * response DTOs exchanged with clients. An incoming AddNewsRequestDto becomes a new NewsDBBean
 * with sets of paragraph and image beans, each passed through hibernateUtils.setDefaultValues.
 * Stored beans become either a full NewsBigResponseDto or a list of summary NewsSmallResponseDto
 * entries. Image content is a string on the DTO side and a Blob on the bean side. The class keeps
 * no per-call state, and only the inbound path touches the injected HibernateUtils.
 */
package com.zalvilor.prof.mp03.server.news.mapper;

import com.zalvilor.common.utils.CommonUtils;
import com.zalvilor.common.utils.DateUtils;
import com.zalvilor.common.utils.StringsUtils;
import com.zalvilor.prof.mp03.common.NewsCategory;
import com.zalvilor.prof.mp03.common.NewsLanguage;
import com.zalvilor.prof.mp03.common.news.AddNewsRequestDto;
import com.zalvilor.prof.mp03.common.news.ImageResponseDto;
import com.zalvilor.prof.mp03.common.news.NewsBigResponseDto;
import com.zalvilor.prof.mp03.common.news.NewsSmallResponseDto;
import com.zalvilor.prof.mp03.common.news.ParagraphResponseDto;
import com.zalvilor.prof.mp03.server.common.db.HibernateUtils;
import com.zalvilor.prof.mp03.server.news.db.ImagesDBBean;
import com.zalvilor.prof.mp03.server.news.db.NewsDBBean;
import com.zalvilor.prof.mp03.server.news.db.ParagraphDBBean;
import com.zalvilor.prof.mp03.server.user.db.UserDetailsDBBean;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.sql.Blob;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Registered as a Spring component so that hibernateUtils can be injected. Instances built with
 * new would leave that field null, and the inbound mappers would then fail.
 */
@Component
public class NewsMapper {
	private static final Logger LOGGER = LoggerFactory
			.getLogger(NewsMapper.class);

	/**
	 * The three utility helpers are fetched once per mapper through their getInstance accessors
	 * and are only read afterwards.
	 */
	CommonUtils commonUtils = CommonUtils.getInstance();
	StringsUtils stringsUtils = StringsUtils.getInstance();
	DateUtils dateUtils = DateUtils.getInstance();
	@Autowired
	HibernateUtils hibernateUtils;

	/**
	 * Reads the Blob line by line and concatenates the lines. readLine drops line terminators, so
	 * stored content "ab\ncd" comes back as "abcd". Bytes are decoded with the platform default
	 * charset because the reader is built without one. A read or SQL failure is logged and yields
	 * null instead of throwing.
	 */
	private String convertBlobToString(final Blob images) {
		String s = "";
		// The try-with-resources closes the reader, the stream wrapper and the Blob stream, in
		// reverse order, on both success and failure.
		try (InputStream inStream = images.getBinaryStream();
				InputStreamReader inStreamReader = new InputStreamReader(inStream);
				BufferedReader reader = new BufferedReader(inStreamReader)) {
			StringBuffer buf = new StringBuffer();
			// The first line is read before the loop, so an empty Blob skips the loop and the
			// method returns an empty string rather than null.
			s = reader.readLine();
			while (commonUtils.isNotNull(s)) {
				buf.append(s);
				s = reader.readLine();
			}
			s = buf.toString();
		} catch (IOException | SQLException e) {
			LOGGER.error("convertBlobToString", e);
			// Callers cannot tell a failed read from a null image, since both come back as null.
			s = null;
		}
		return s;

	}

	/**
	 * Hands the image text and its unique id to hibernateUtils.createBlob. The created Blob is not
	 * returned to the caller.
	 */
	private void convertStringToBlob(final String image, final String uniqueId) {
		hibernateUtils.createBlob(image, uniqueId);
	}

	/**
	 * Builds the display name as first name, a space, then last name, for example "Ana" and "Ruiz"
	 * give "Ana Ruiz". A null author gives null, and null name parts appear as the text "null".
	 */
	private String getAuthor(final UserDetailsDBBean author) {
		String toReturn = null;
		if (commonUtils.isNotNull(author)) {
			toReturn = author.getFirstName() + " " + author.getLastName();
		}
		return toReturn;
	}

	/**
	 * The summary description is the text of the paragraph whose orderNumber is 0. A null or empty
	 * set, or no paragraph at order 0, gives null.
	 */
	private String getDescription(final Set<ParagraphDBBean> paragraph) {
		if (commonUtils.isNotEmpty(paragraph)) {
			// If several paragraphs have order 0, the set's iteration order decides which one is
			// used.
			return paragraph.stream()
					.filter(e -> e.getOrderNumber() == 0).findFirst()
					.map(ParagraphDBBean::getParagraph).orElse(null);
		}
		return null;
	}

	/**
	 * Picks the image at orderNumber 0 as the thumbnail and decodes only that Blob, so a summary
	 * does not read every image. A missing or empty set gives null.
	 */
	private String getImage(final Set<ImagesDBBean> images) {
		if (commonUtils.isNotEmpty(images)) {
			return images.stream()
					.filter(e -> e.getOrderNumber() == 0).findFirst()
					.map(theOne -> convertBlobToString(theOne.getImages())).orElse(null);
		}
		return null;
	}

	/**
	 * Builds an unsaved article from the client's big DTO and attaches the given author as is. It
	 * returns null when the request or its nested NewsBigResponseDto is null.
	 */
	public NewsDBBean mapAddNewsRequestDtoToNewsDBBean(
			final AddNewsRequestDto addNewsRequestDto,
			final UserDetailsDBBean userDetailsDBBean) {
		LOGGER.info("Entering mapAddNewsRequestDtoToNewsDBBean with "
				+ stringsUtils.toString(addNewsRequestDto));
		NewsDBBean toReturn = null;
		if (commonUtils.isNotNull(addNewsRequestDto)
				&& commonUtils.isNotNull(addNewsRequestDto
						.getNewsBigResponseDto())) {
			toReturn = new NewsDBBean();
			// New articles always start inactive, whatever the request carries.
			toReturn.setActive(false);
			toReturn.setAuthor(userDetailsDBBean);
			toReturn.setCity(addNewsRequestDto.getNewsBigResponseDto()
					.getCity());
			toReturn.setHeading(addNewsRequestDto.getNewsBigResponseDto()
					.getHeading());
			// Language and category are stored as their enum constant names, and name() throws if
			// either is missing. NewsLanguage.getEnum and NewsCategory.getEnum turn those names
			// back into constants on the way out.
			toReturn.setLanguage(addNewsRequestDto.getNewsBigResponseDto()
					.getLanguage().name());
			toReturn.setPincode(addNewsRequestDto.getNewsBigResponseDto()
					.getPincode());
			// The client's reported time is converted through dateUtils.getTimeStamp before
			// storage. The outbound mappers copy the stored value back unchanged.
			toReturn.setReportedTime(dateUtils.getTimeStamp(addNewsRequestDto
					.getNewsBigResponseDto().getReportedTime()));
			toReturn.setState(addNewsRequestDto.getNewsBigResponseDto()
					.getState());
			toReturn.setUniqueId(addNewsRequestDto.getNewsBigResponseDto()
					.getUniqueId());
			toReturn.setCategory(addNewsRequestDto.getNewsBigResponseDto()
					.getCategory().name());
			toReturn.setTotalViews(addNewsRequestDto.getNewsBigResponseDto()
					.getTotalViews());
			toReturn.setPositiveLikes(addNewsRequestDto
					.getNewsBigResponseDto().getPositiveLikes());
			toReturn.setNegativeLikes(addNewsRequestDto
					.getNewsBigResponseDto().getNegativeLikes());

			// Paragraph and image lists become sets, so a null or empty list leaves the article's
			// set null rather than empty.
			toReturn.setParagraph(mapParagraphResponseDtoListToParagraphDbBeanSet(addNewsRequestDto
					.getNewsBigResponseDto().getParagraphList()));
			toReturn.setImages(mapImageResponseDtoListToImageDbBeanSet(addNewsRequestDto
					.getNewsBigResponseDto().getImagesList()));
			// The bean returned by setDefaultValues replaces the local one, so any defaults it
			// applies are kept.
			toReturn = hibernateUtils.setDefaultValues(toReturn);
		}
		LOGGER.info("Exiting mapAddNewsRequestDtoToNewsDBBean with "
				+ stringsUtils.toString(toReturn));
		return toReturn;
	}

	/**
	 * Returns null for a null or empty set. Otherwise the list follows the set's iteration order,
	 * and each image's position lives only in its order field.
	 */
	private List<ImageResponseDto> mapImageDbBeanSetToImageResponseDtoList(
			final Set<ImagesDBBean> images) {
		LOGGER.info("Entering mapImageDbBeanSetToImageResponseDtoList with "
				+ stringsUtils.toString(images));
		List<ImageResponseDto> toReturn = null;
		if (commonUtils.isNotEmpty(images)) {
			toReturn = new ArrayList<>();
			for (ImagesDBBean bean : images) {
				ImageResponseDto toAdd = mapImageDbBeanToImageResponseDto(bean);
				if (commonUtils.isNotNull(toAdd)) {
					toReturn.add(toAdd);
				}
			}
		}
		LOGGER.info("Exiting mapImageDbBeanSetToImageResponseDtoList with "
				+ stringsUtils.toString(toReturn));
		return toReturn;
	}

	/**
	 * Decodes the whole Blob into the image string. A failed read leaves the image null while the
	 * other fields are still filled.
	 */
	private ImageResponseDto mapImageDbBeanToImageResponseDto(
			final ImagesDBBean bean) {
		LOGGER.info("Entering mapImageDbBeanToImageResponseDto with "
				+ stringsUtils.toString(bean));
		ImageResponseDto toReturn = null;
		if (commonUtils.isNotNull(bean)) {
			toReturn = new ImageResponseDto();
			toReturn.setUniqueId(bean.getUniqueId());
			toReturn.setOrder(bean.getOrderNumber());
			toReturn.setCaption(bean.getCaption());
			toReturn.setImage(convertBlobToString(bean.getImages()));
		}
		LOGGER.info("Exiting mapImageDbBeanToImageResponseDto with "
				+ stringsUtils.toString(toReturn));

		return toReturn;
	}

	/**
	 * Uses a HashSet, so list order is not kept and entries that the bean's equals treats as equal
	 * collapse into one. A null or empty list gives null.
	 */
	private Set<ImagesDBBean> mapImageResponseDtoListToImageDbBeanSet(
			final List<ImageResponseDto> imagesList) {
		LOGGER.info("Entering mapImageResponseDtoListToImageDbBeanSet with "
				+ stringsUtils.toString(imagesList));
		Set<ImagesDBBean> toReturn = null;
		if (commonUtils.isNotEmpty(imagesList)) {
			toReturn = new HashSet<>();
			for (ImageResponseDto bean : imagesList) {
				ImagesDBBean toAdd = mapImageResponseDtoToImageDbBean(bean);
				if (commonUtils.isNotNull(toAdd)) {
					toReturn.add(toAdd);
				}
			}
		}
		LOGGER.info("Exiting mapImageResponseDtoListToImageDbBeanSet with "
				+ stringsUtils.toString(toReturn));
		return toReturn;
	}

	/**
	 * Image beans start active. The Blob is created through hibernateUtils keyed by the DTO's
	 * unique id, which is also copied onto the bean.
	 */
	private ImagesDBBean mapImageResponseDtoToImageDbBean(
			final ImageResponseDto bean) {
		LOGGER.info("Entering mapImageResponseDtoToImageDbBean with "
				+ stringsUtils.toString(bean));
		ImagesDBBean toReturn = null;
		if (commonUtils.isNotNull(bean)) {
			toReturn = new ImagesDBBean();
			toReturn.setActive(true);
			toReturn.setOrderNumber(bean.getOrder());
			convertStringToBlob(bean.getImage(), bean.getUniqueId());
			toReturn.setCaption(bean.getCaption());
			toReturn.setUniqueId(bean.getUniqueId());
			// Defaults are applied last, after all copied fields are set.
			toReturn = hibernateUtils.setDefaultValues(toReturn);
		}
		LOGGER.info("Exiting mapImageResponseDtoToImageDbBean with "
				+ stringsUtils.toString(toReturn));
		return toReturn;
	}

	/**
	 * Unlike the private collection mappers, this method always returns a list. A null or empty
	 * input gives an empty list, never null.
	 */
	public List<NewsSmallResponseDto> mapListOfNewsToSmallNewsResponseDto(
			final List<NewsDBBean> listOfNews) {
		LOGGER.info("Entering mapListOfNewsToSmallNewsResponseDto with "
				+ stringsUtils.toString(listOfNews));
		List<NewsSmallResponseDto> toReturn = new ArrayList<>();
		if (commonUtils.isNotEmpty(listOfNews)) {
			for (NewsDBBean newsDBBean : listOfNews) {
				NewsSmallResponseDto toAdd = mapNewsDbBeanToNewsSmallResponseDto(newsDBBean);
				if (commonUtils.isNotNull(toAdd)) {
					toReturn.add(toAdd);
				}
			}
		}
		LOGGER.info("Exiting mapListOfNewsToSmallNewsResponseDto with "
				+ stringsUtils.toString(toReturn));
		return toReturn;
	}

	/**
	 * The article is read without a null check, so callers must pass a loaded bean. A null author,
	 * paragraph set or image set maps to a null field or list.
	 */
	public NewsBigResponseDto mapNewsDBBeanToNewsBigResponseDto(
			final NewsDBBean fullNews) {
		LOGGER.info("Entering mapListOfNewsDbBeanToHomeResponseDto with "
				+ stringsUtils.toString(fullNews));

		NewsBigResponseDto toReturn = new NewsBigResponseDto();
		toReturn.setAuthor(getAuthor(fullNews.getAuthor()));
		toReturn.setCity(fullNews.getCity());
		toReturn.setParagraphList(mapParagraphDbBeanSetToParagraphResponseDtoList(fullNews
				.getParagraph()));
		toReturn.setHeading(fullNews.getHeading());
		// Stored names are resolved back to enum constants here. The result for an unknown name
		// depends on getEnum.
		toReturn.setLanguage(NewsLanguage.getEnum(fullNews.getLanguage()));
		toReturn.setPincode(fullNews.getPincode());
		toReturn.setReportedTime(fullNews.getReportedTime());
		toReturn.setState(fullNews.getState());
		toReturn.setUniqueId(fullNews.getUniqueId());
		// Every image is decoded in full, unlike the summary mapper, which decodes only the
		// order-0 image.
		toReturn.setImagesList(mapImageDbBeanSetToImageResponseDtoList(fullNews
				.getImages()));
		toReturn.setCategory(NewsCategory.getEnum(fullNews.getCategory()));
		toReturn.setTotalViews(fullNews.getTotalViews());
		toReturn.setPositiveLikes(fullNews.getPositiveLikes());
		toReturn.setNegativeLikes(fullNews.getNegativeLikes());

		LOGGER.info("Exiting mapListOfNewsDbBeanToHomeResponseDto with "
				+ stringsUtils.toString(toReturn));
		return toReturn;
	}

	/**
	 * Builds the list entry for one article. The paragraph and image sets are reduced to the
	 * order-0 paragraph text and the order-0 image string.
	 */
	private NewsSmallResponseDto mapNewsDbBeanToNewsSmallResponseDto(
			final NewsDBBean newsDBBean) {
		LOGGER.info("Entering mapListOfNewsDbBeanToHomeResponseDto with "
				+ stringsUtils.toString(newsDBBean));

		NewsSmallResponseDto toReturn = new NewsSmallResponseDto();
		toReturn.setAuthor(getAuthor(newsDBBean.getAuthor()));
		toReturn.setCity(newsDBBean.getCity());
		// The description repeats the first paragraph's full text, with no shortening.
		toReturn.setDescription(getDescription(newsDBBean.getParagraph()));
		toReturn.setHeading(newsDBBean.getHeading());
		toReturn.setLanguage(NewsLanguage.getEnum(newsDBBean.getLanguage()));
		toReturn.setPincode(newsDBBean.getPincode());
		toReturn.setReportedTime(newsDBBean.getReportedTime());
		toReturn.setState(newsDBBean.getState());
		toReturn.setUniqueId(newsDBBean.getUniqueId());
		toReturn.setSmallImage(getImage(newsDBBean.getImages()));
		toReturn.setCategory(NewsCategory.getEnum(newsDBBean.getCategory()));
		toReturn.setTotalViews(newsDBBean.getTotalViews());
		toReturn.setPositiveLikes(newsDBBean.getPositiveLikes());
		toReturn.setNegativeLikes(newsDBBean.getNegativeLikes());

		LOGGER.info("Exiting mapListOfNewsDbBeanToHomeResponseDto with "
				+ stringsUtils.toString(toReturn));
		return toReturn;
	}

	/**
	 * Paragraph sets follow the same rules as image sets: null or empty input gives null, and
	 * order is carried only by each entry's order field.
	 */
	private List<ParagraphResponseDto> mapParagraphDbBeanSetToParagraphResponseDtoList(
			final Set<ParagraphDBBean> paragraphList) {
		LOGGER.info("Entering mapParagraphDbBeanSetToParagraphResponseDtoList with "
				+ stringsUtils.toString(paragraphList));
		List<ParagraphResponseDto> toReturn = null;
		if (commonUtils.isNotEmpty(paragraphList)) {
			toReturn = new ArrayList<>();
			for (ParagraphDBBean bean : paragraphList) {
				ParagraphResponseDto toAdd = mapParagraphDbBeanToParagraphResponseDto(bean);
				if (commonUtils.isNotNull(toAdd)) {
					toReturn.add(toAdd);
				}
			}
		}
		LOGGER.info("Exiting mapParagraphDbBeanSetToParagraphResponseDtoList with "
				+ stringsUtils.toString(toReturn));
		return toReturn;
	}

	/**
	 * Copies the order, the unique id and the text only. The bean's active flag is not exposed to
	 * the client.
	 */
	private ParagraphResponseDto mapParagraphDbBeanToParagraphResponseDto(
			final ParagraphDBBean bean) {
		LOGGER.info("Entering mapParagraphDbBeanToParagraphResponseDto with "
				+ stringsUtils.toString(bean));
		ParagraphResponseDto toReturn = null;
		if (commonUtils.isNotNull(bean)) {
			toReturn = new ParagraphResponseDto();
			toReturn.setOrder(bean.getOrderNumber());
			toReturn.setUniqueId(bean.getUniqueId());
			toReturn.setParagraph(bean.getParagraph());
		}
		LOGGER.info("Exiting mapParagraphDbBeanToParagraphResponseDto with "
				+ stringsUtils.toString(toReturn));

		return toReturn;

	}

	/**
	 * Uses a HashSet, so duplicate paragraphs under the bean's equals collapse into one. A null or
	 * empty list gives null.
	 */
	private Set<ParagraphDBBean> mapParagraphResponseDtoListToParagraphDbBeanSet(
			final List<ParagraphResponseDto> paragraphList) {
		LOGGER.info("Entering mapParagraphResponseDtoListToParagraphDbBeanSet with "
				+ stringsUtils.toString(paragraphList));
		Set<ParagraphDBBean> toReturn = null;
		if (commonUtils.isNotEmpty(paragraphList)) {
			toReturn = new HashSet<>();
			for (ParagraphResponseDto bean : paragraphList) {
				ParagraphDBBean toAdd = mapParagraphResponseDtoToParagraphDbBean(bean);
				if (commonUtils.isNotNull(toAdd)) {
					toReturn.add(toAdd);
				}
			}
		}
		LOGGER.info("Exiting mapParagraphResponseDtoListToParagraphDbBeanSet with "
				+ stringsUtils.toString(toReturn));
		return toReturn;
	}

	/**
	 * New paragraph beans are always active, and setDefaultValues runs after the copied fields so
	 * its result is returned.
	 */
	private ParagraphDBBean mapParagraphResponseDtoToParagraphDbBean(
			final ParagraphResponseDto bean) {
		LOGGER.info("Entering mapParagraphResponseDtoToParagraphDbBean with "
				+ stringsUtils.toString(bean));
		ParagraphDBBean toReturn = null;
		if (commonUtils.isNotNull(bean)) {
			toReturn = new ParagraphDBBean();
			toReturn.setActive(true);
			toReturn.setUniqueId(bean.getUniqueId());
			toReturn.setOrderNumber(bean.getOrder());
			toReturn.setParagraph(bean.getParagraph());
			toReturn = hibernateUtils.setDefaultValues(toReturn);
		}
		LOGGER.info("Exiting mapParagraphResponseDtoToParagraphDbBean with "
				+ stringsUtils.toString(toReturn));
		return toReturn;
	}
}
